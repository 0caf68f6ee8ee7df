package com.valterix.editpdp.dialog

import android.app.Dialog
import android.content.Context
import com.valterix.editpdp.interfaces.SaveCallbacks

class DialogSave(context: Context, val name: String, val callbacks: SaveCallbacks) : Dialog(context)
