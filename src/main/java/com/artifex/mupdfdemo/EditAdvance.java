package com.artifex.mupdfdemo;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class EditAdvance extends AppCompatActivity {
    View mInfoView;
}
