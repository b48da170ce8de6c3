/*
 * Turns a finger lift over a RecyclerView row into an onItemClick call with that row and its
 * adapter position.
 */
package com.briterio.allhdvideodownloader.classes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
	OnItemClickListener listener;

	public interface OnItemClickListener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
		View child = view.findChildViewUnder(e.getX(), e.getY());
		// Down and move events return false and pass on, so each tap fires one click; a point over
		// no row finds no child and is ignored.
		if (child != null && e.getAction() == MotionEvent.ACTION_UP) {
			listener.onItemClick(child, view.getChildAdapterPosition(child));
			return true;
		}
		return false;
	}
}
