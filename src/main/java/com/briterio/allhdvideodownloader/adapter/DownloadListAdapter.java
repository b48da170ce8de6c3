/*
 * Binds each DownloadData in a list to a plain text row that shows its label. The list is kept by
 * reference, so the caller still owns it.
 */
package com.briterio.allhdvideodownloader.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterio.allhdvideodownloader.classes.DownloadData;

import java.util.ArrayList;

public class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	Context context;
	/**
	 * Holds Object, yet each entry is cast to DownloadData when bound.
	 */
	ArrayList<Object> list;

	public DownloadListAdapter(Context context, ArrayList<Object> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// ViewHolder is abstract, hence the empty subclass; simple_list_item_1 is a single
		// TextView, which binding casts itemView to.
		return new RecyclerView.ViewHolder(View.inflate(context, android.R.layout.simple_list_item_1, null)) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(((DownloadData) list.get(position)).getLabel());
	}

	@Override
	public int getItemCount() {
		return list.size();
	}
}
