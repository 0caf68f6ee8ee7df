package com.valterix.editpdp.draw

/** One PDF page's drawing: its strokes, kept while the user pages back and forth. */
class PageDrawModel {
    var path = ArrayList<DrawView.Stroke>()
}
