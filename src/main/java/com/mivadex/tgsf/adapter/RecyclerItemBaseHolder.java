/*
 * A RecyclerView.ViewHolder that carries an adapter reference, reachable through the public field
 * or the accessors; the constructor leaves it null until setAdapter is called.
 */
package com.mivadex.tgsf.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    public RecyclerView.Adapter adapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
