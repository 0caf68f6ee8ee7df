package com.valterix.editpdp.draw

import android.graphics.Path

class PageDrawModel {
    var path = ArrayList<Path>()
}
