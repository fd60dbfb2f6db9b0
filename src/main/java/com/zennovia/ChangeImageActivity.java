/*
 * Shows the loaded items in a two-column grid and, on any exit, saves the selected position to
 * preferences and returns that item's image resource as the activity result. The back arrow, the
 * finish button and the system back key all reach onBackPressed, so each path saves and returns
 * the selection.
 */
package com.zennovia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.AppPrefs;
import app.ui.AppUtils;
import app.ui.LabelCount;

public class ChangeImageActivity extends AppCompatActivity implements ImageAdapter.ItemSelectListener {
    @BindView(R.id.rv_buddha)
    public RecyclerView rvBuddha;
    public ArrayList<LabelCount> buddhas;
    public int selectedPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_image);
        // Fills rvBuddha; this must run before rvBuddha is used below, or the field is still null.
        ButterKnife.bind(this);
        buddhas = (ArrayList<LabelCount>) AppUtils.loadBuddhas(this);
        selectedPosition = AppPrefs.get(this).getSelectedPosition();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        rvBuddha.setLayoutManager(layoutManager);

        ImageAdapter adapter = new ImageAdapter(this, buddhas, this);

        rvBuddha.setAdapter(adapter);
    }

    @OnClick
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        AppPrefs.get(this).prefs.edit().putInt("selectedBuddhaPosition", selectedPosition).apply();

        // return the image resource of the selected buddha to the caller
        Intent intent = new Intent();
        intent.putExtra("extraImageId", buddhas.get(selectedPosition).count);
        // Set before super.onBackPressed finishes the activity, so the result is delivered to the
        // caller.
        setResult(Activity.RESULT_OK, intent);

        super.onBackPressed();
    }
}
