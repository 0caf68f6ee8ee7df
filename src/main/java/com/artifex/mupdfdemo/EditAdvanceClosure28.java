package com.artifex.mupdfdemo;

import android.view.View;

class EditAdvanceClosure28 implements Runnable{
    final EditAdvance editAdvance;

    EditAdvanceClosure28(EditAdvance editAdvanceLocal) {
        this.editAdvance = editAdvanceLocal;
    }

    @Override
    public void run() {
        editAdvance.mInfoView.setVisibility(View.INVISIBLE);
    }
}
