// Stand-in for the support library's RecyclerView, which no registry here serves.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.LinearLayout;

import java.util.*;

public class RecyclerView extends LinearLayout {
	List<OnItemTouchListener> listeners = new ArrayList<>();

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setHasFixedSize(boolean hasFixedSize) {
	}

	public void setLayoutManager(LinearLayoutManager layout) {
	}

	/**
	 * Binds every item at once; the real RecyclerView binds only rows its layout manager shows.
	 */
	public void setAdapter(Adapter adapter) {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			ViewHolder holder = adapter.onCreateViewHolder(this, 0);
			adapter.onBindViewHolder(holder, i);
			addView(holder.itemView);
		}
	}

	public void addOnItemTouchListener(OnItemTouchListener listener) {
		listeners.add(listener);
	}

	/**
	 * Checks y only; the real one also checks x.
	 */
	public View findChildViewUnder(float x, float y) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (y >= child.getTop() && y < child.getBottom()) {
				return child;
			}
		}
		return null;
	}

	public int getChildAdapterPosition(View child) {
		return indexOfChild(child);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		for (OnItemTouchListener listener : listeners) {
			if (listener.onInterceptTouchEvent(this, e)) {
				return true;
			}
		}
		return super.dispatchTouchEvent(e);
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();
	}

	public abstract static class ViewHolder {
		public View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public interface OnItemTouchListener {
		boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e);
	}
}
