package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrilin.stepaward.R;

/** View binding of os_dialog_style2.xml, written by hand in the shape the generator gives. */
public final class OsDialogStyle2Binding {
    private final FrameLayout rootView;

    public final ImageView imageView;

    private OsDialogStyle2Binding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static OsDialogStyle2Binding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.os_dialog_style2, null, false);
        return new OsDialogStyle2Binding((FrameLayout) root, root.findViewById(R.id.imageView));
    }
}
