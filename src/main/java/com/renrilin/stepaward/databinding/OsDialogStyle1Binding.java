package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrilin.stepaward.R;

/** View binding of os_dialog_style1.xml, written by hand in the shape the generator gives. */
public final class OsDialogStyle1Binding {
    private final FrameLayout rootView;

    public final ImageView imageView;

    private OsDialogStyle1Binding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static OsDialogStyle1Binding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.os_dialog_style1, null, false);
        return new OsDialogStyle1Binding((FrameLayout) root, root.findViewById(R.id.imageView));
    }
}
