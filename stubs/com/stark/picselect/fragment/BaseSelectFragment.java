// Stand-in for the maker's picture selector library (com.stark.picselect): common part of its three media list pages (a grid).
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.adapter.SelectMediaAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

public abstract class BaseSelectFragment extends Fragment {
    public final List<SelectMediaEntity> mediaList = new ArrayList<>();
    public SelectMediaAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.picselect_fragment_select, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new SelectMediaAdapter(mediaList);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position, mediaList.get(position)));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /** Tapping an item opens it in the preview. */
    protected abstract void onItemClick(int position, SelectMediaEntity entity);

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
