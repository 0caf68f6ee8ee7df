package com.valterix.editpdp.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;

public class DrawView extends View {
    private OptionModel optionModel;
    private ArrayList<Path> mPaths = new ArrayList<>();
    private boolean userInputEnabled;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionModel getOptionModel() { return optionModel; }
    public void setOptionModel(OptionModel optionModel) { this.optionModel = optionModel; }
    public ArrayList<Path> getMPaths() { return mPaths; }
    public void setMPaths(ArrayList<Path> paths) { mPaths = paths; }
    public boolean getUserInputEnabled() { return userInputEnabled; }
    public void setUserInputEnabled(boolean enabled) { userInputEnabled = enabled; }
    public boolean canUndo() { return false; }
    public void undo() { }
    public boolean canRedo() { return false; }
    public void redo() { }
    public Bitmap getBitmap() { return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888); }
}
