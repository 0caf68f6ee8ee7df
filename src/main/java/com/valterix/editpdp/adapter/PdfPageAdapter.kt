/*
 * Each PDF page becomes one RecyclerView row. The row holds a MuPDFPageView rendered from the
 * shared MuPDFCore, with a DrawView overlay showing that page's stored paths from the
 * PageDrawModel list. Every row's page holder is sized to point, and all page views this adapter
 * creates share one bitmap of that size. A holder builds its page view once and reuses it on later
 * binds, changing only the page number. setTouchEvent stores a flag that each later bind passes on
 * to the DrawView.
 */
package com.valterix.editpdp.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.artifex.mupdfdemo.FilePicker
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageView
import com.valterix.editpdp.R
import com.valterix.editpdp.draw.DrawView
import com.valterix.editpdp.draw.PageDrawModel
import com.valterix.editpdp.zoomview.android.zoomlayout.ZoomLayout

class PdfPageAdapter(
    var context: Context,
    var arrayList: ArrayList<PageDrawModel>,
    var filePickerSupport: FilePicker.FilePickerSupport,
    var muPDFCore: MuPDFCore,
    var point: Point
) :
    RecyclerView.Adapter<PdfPageAdapter.ViewHolder>() {

    private var userInputEnabled = true
    /**
     * This bitmap is created on the first bind and recreated only when point's size no longer
     * matches it. Every MuPDFPageView built here receives this same bitmap.
     */
    private var mSharedHqBm: Bitmap? = null

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var parent: View?
        var drawView: DrawView?
        var progressBar: ProgressBar?
        var page_holder: RelativeLayout?
        var zoomLayout: ZoomLayout?

        init {
            parent = itemView.findViewById<View>(R.id.parent)
            drawView = itemView.findViewById<DrawView>(R.id.drawView)
            progressBar = itemView.findViewById(R.id.progressbar)
            page_holder = itemView.findViewById(R.id.page_holder)
            // These lines fix the page holder to point.x by point.y pixels, the same size used for
            // the page view and the shared bitmap.
            page_holder!!.layoutParams.width = point.x
            page_holder!!.layoutParams.height = point.y
            zoomLayout = itemView.findViewById(R.id.zoomLayout)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.editpdfpage, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(myViewHolder: ViewHolder, position: Int) {
        val adapterPosition = myViewHolder.adapterPosition
        myViewHolder.progressBar!!.visibility = View.GONE

        val mPageView: MuPDFPageView

        // An empty holder means a freshly created ViewHolder, so the page view is built and added.
        // Otherwise the view at child index 0 is reused.
        if (myViewHolder.page_holder!!.childCount == 0) {
            if (mSharedHqBm == null || mSharedHqBm!!.width != point.x
                || mSharedHqBm!!.height != point.y
            ) mSharedHqBm = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888)
            mPageView = MuPDFPageView(
                context,
                filePickerSupport,
                muPDFCore,
                point,
                mSharedHqBm
            )
            myViewHolder.page_holder!!.addView(mPageView)
        } else {
            mPageView = myViewHolder.page_holder!!.getChildAt(0) as MuPDFPageView
        }
        // The page view is set to the bound position and sized to point on every bind, whether it
        // is new or reused.
        mPageView.setPage(position, PointF(point.x.toFloat(), point.y.toFloat()))
        myViewHolder.zoomLayout!!.setAllowZoom(false)
        myViewHolder.zoomLayout!!.setMaxScale(4f)
        myViewHolder.drawView!!.setMPaths(arrayList[adapterPosition].path)
        myViewHolder.drawView!!.setUserInputEnabled(!userInputEnabled)
    }

    override fun getItemCount(): Int {
        return muPDFCore.countPages()
    }

    fun setTouchEvent(status: Boolean) {
        // This only affects rows bound after the call. Rows already on screen keep their DrawView
        // state until they are rebound.
        userInputEnabled = status
    }

    /**
     * Returning the position makes every page its own view type, so RecyclerView only reuses a
     * holder for the same page index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
