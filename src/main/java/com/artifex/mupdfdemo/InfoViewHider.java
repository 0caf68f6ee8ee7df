/*
 * A Runnable that, when run, hides the info view of its EditAdvance by making it invisible.
 */
package com.artifex.mupdfdemo;

import android.view.View;

class InfoViewHider implements Runnable{
    final EditAdvance editAdvance;

    InfoViewHider(EditAdvance editAdvance) {
        this.editAdvance = editAdvance;
    }

    @Override
    public void run() {
        editAdvance.mInfoView.setVisibility(View.INVISIBLE);
    }
}
