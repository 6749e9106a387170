package com.example.jiajiale.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The client-list fragments declare a field of this type and never fill it; no list uses it.
 */
public abstract class AllClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
