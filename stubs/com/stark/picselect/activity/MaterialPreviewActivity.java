// Stand-in for the maker's picture selector library (com.stark.picselect): full-screen preview of a media list with the "n/N" label and the choose check.
package com.stark.picselect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.adapter.PreviewMaterialAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import app.picselect.callback.MaterialPreviewClickListener;
import app.picselect.callback.MaterialPreviewPageListener;
import flc.ast.R;

public class MaterialPreviewActivity extends AppCompatActivity {
    /** The list to preview, handed over by PictureSelectActivity.goPreview (the same entities, so choices are shared). */
    public static List<SelectMediaEntity> sDataList = new ArrayList<>();

    public List<SelectMediaEntity> currentDataList;
    public int currentPosition;
    public TextView tvPosition;
    public CheckedTextView checkbox;
    public View materialPreviewContainer;
    public PreviewMaterialAdapter previewMaterialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picselect_activity_material_preview);
        currentDataList = sDataList;
        tvPosition = findViewById(R.id.picselect_tvPosition);
        checkbox = findViewById(R.id.picselect_checkbox);
        findViewById(R.id.picselect_tvPreviewBack).setOnClickListener(new MaterialPreviewClickListener(this, 0));
        checkbox.setOnClickListener(new MaterialPreviewClickListener(this, 1));
        ViewPager2 viewPager = findViewById(R.id.picselect_viewPager);
        materialPreviewContainer = viewPager;
        previewMaterialAdapter = new PreviewMaterialAdapter(currentDataList);
        viewPager.registerOnPageChangeCallback(new MaterialPreviewPageListener(this, currentDataList));
        viewPager.setAdapter(previewMaterialAdapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    public void checkIsSelected(int position) {
        checkbox.setChecked(currentDataList.get(position).isChecked());
    }
}
