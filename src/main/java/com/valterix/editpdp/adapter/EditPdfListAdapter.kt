/*
 * Backs a RecyclerView list of PDF files, showing each Pdf's file name, size and modification time
 * in a row, with icons, lock and overflow menu switched by the item's flags. Two lists are kept:
 * pdfsampleArrayList is what is displayed and is filtered or sorted in place, while
 * pdfFileModelArrayList is a full copy taken at construction that filtering rebuilds from. Row
 * taps go through pdfFileClicked. It either reports a single pick to PdfListListener or, while
 * multiSelected is set, toggles the row in pdfFileModelMultiArrayList and reports the count to the
 * optional PdfMultiSelectionCallback. The overflow menu deletes a file from disk and from both
 * lists, or shares it through a FileProvider.
 */
package com.valterix.editpdp.adapter

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.valterix.editpdp.R
import com.valterix.editpdp.models.Pdf

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.log10
import kotlin.math.pow

/**
 * statusDecide picks between two row styles: when true the overflow menu is hidden and locked
 * items show a lock icon, when false the overflow menu is offered instead.
 */
class EditPdfListAdapter(var context: Context, var pdfsampleArrayList: ArrayList<Pdf>
                         , var statusDecide : Boolean, var pdfListListener: PdfListListener) : RecyclerView.Adapter<EditPdfListAdapter.ViewHolder>() {

    /**
     * While true, rebinding hides the overflow button and row taps toggle selection instead of
     * calling pdfListListener.
     */
    var multiSelected = false
    var statusClicked = false

    /**
     * Full unfiltered list; pdfFileFilter always rebuilds the displayed list from it, so deletes
     * must remove from here too or a cleared filter would bring the file back.
     */
    var pdfFileModelArrayList : ArrayList<Pdf>
    /**
     * Selected items in the order they were tapped; getPdfFileArrayList hands out this same list,
     * not a copy.
     */
    var pdfFileModelMultiArrayList : ArrayList<Pdf> = arrayListOf()
    /**
     * Formats as two-digit day, short month name and two-digit year, then 12-hour time with an
     * AM/PM marker.
     */
    var dateFormat = SimpleDateFormat("dd MMM yy | hh:mm a")
    var pdfMultiSelectionCallback : PdfMultiSelectionCallback? = null

    /**
     * The first argument receives the number of selected items, not a row position; the second
     * tells whether selection mode is still on.
     */
    interface PdfMultiSelectionCallback{
        fun onChange(poistion: Int, check: Boolean)
    }

    init {
        // A separate list, so clearing pdfsampleArrayList during filtering does not lose items;
        // the Pdf objects themselves are shared, so sstatus flags set on one list show in the
        // other.
        pdfFileModelArrayList = ArrayList(pdfsampleArrayList)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a ViewHolder is only reused for the same
        // position.
        return position
    }

    interface PdfListListener{
        fun onItemSelected(pdfFileModel: Pdf)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.editpdflistadapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapterPosition : Int = holder.adapterPosition

        // selectIcon and listIcon are kept mutually exclusive: a selected row shows the select
        // icon, any other row shows the list icon.
        if(pdfsampleArrayList[adapterPosition].sstatus){
            holder.selectIcon!!.visibility = View.VISIBLE
        }else{
            holder.selectIcon!!.visibility = View.GONE
        }

        if(!pdfsampleArrayList[adapterPosition].sstatus){
            holder.listIcon!!.visibility = View.VISIBLE
        }else{
            holder.listIcon!!.visibility = View.GONE
        }

        holder.pdfname!!.text = pdfsampleArrayList[adapterPosition].file.name
        holder.pdfsize!!.text = pdfSize(pdfsampleArrayList[adapterPosition].file.length())
        holder.pdfDate!!.text = dateFormat.format(Date(pdfsampleArrayList[adapterPosition].file.lastModified()))

        if(statusDecide){

            // Weight 10 gives the text block the full row when no lock icon is shown.
            val lparams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 10.0F)
            holder.childLayout!!.layoutParams = lparams
            holder.more!!.visibility = View.GONE

            if(pdfsampleArrayList[adapterPosition].pstatus){
                holder.lock!!.visibility = View.VISIBLE
                // Weight 8.5 narrows the text block so the visible lock icon fits beside it.
                val llparams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 8.5F)
                holder.childLayout!!.layoutParams = llparams
            }else{
                holder.lock!!.visibility = View.GONE
            }
        }else{

            // Rows bound while multi-select is on hide the menu, which is why leaving selection
            // mode calls notifyDataSetChanged.
            if(!multiSelected){
                holder.more!!.visibility = View.VISIBLE
            }else{
                holder.more!!.visibility = View.GONE
            }

            holder.more!!.setOnClickListener{ v->

                val menu = PopupMenu(context, v)
                menu.menuInflater.inflate(R.menu.menuitem, menu.menu)

                menu.setOnMenuItemClickListener { item ->
                    when(item.itemId){
                        R.id.delete->{
                            AlertDialog.Builder(context)
                                    .setMessage("Do you want to Delete File ?")
                                    .setCancelable(false)
                                    .setPositiveButton(Html.fromHtml("<font color='#F44336'>Delete</font>")) { dialog, _ ->

                                        pdfsampleArrayList[adapterPosition].file.delete()
                                        // Rescanning the deleted path lets the media index drop
                                        // its entry for the file.
                                        MediaScannerConnection.scanFile(context, arrayOf<String>(pdfsampleArrayList[adapterPosition].file.path), null, null)

                                        // Removed from the master list first, by equality, while
                                        // the element can still be read from pdfsampleArrayList by
                                        // index.
                                        pdfFileModelArrayList.remove(pdfsampleArrayList[adapterPosition])
                                        pdfsampleArrayList.removeAt(adapterPosition)
                                        // A full refresh is used because every later row shifts up
                                        // one position.
                                        notifyDataSetChanged()
                                        dialog.dismiss()

                                    }
                                    .setNegativeButton(Html.fromHtml("<font color='#373b5c'>Cancel</font>")) { dialog, _ -> dialog.dismiss() }.create()
                                    .show()
                        }
                        R.id.share->{
                            try{
                                // The authority string must match a FileProvider declared for the
                                // app; a file outside its configured paths makes this throw, which
                                // the catch below turns into a toast.
                                val photoUri = FileProvider.getUriForFile(context, "com.valterix.editpdp.provider",
                                        File(pdfsampleArrayList[position].file.absolutePath))
                                val intent =  Intent(Intent.ACTION_SEND)
                                intent.type = "*/*"
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Share File");
                                intent.putExtra(Intent.EXTRA_STREAM, photoUri)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                context.startActivity(Intent.createChooser(intent, "share:"))
                            }catch (e: Exception){
                                Toast.makeText(context, "File could not be shared!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Returning false leaves the menu click unconsumed.
                    false
                }
                menu.show()
            }
        }

        // The click is tied to the position captured at bind time.
        holder.mainView!!.setOnClickListener {v->
            pdfFileClicked(adapterPosition, v)
        }
    }

    fun pdfFileClicked(position: Int, view: View){

        if(multiSelected){
            if(pdfsampleArrayList[position].sstatus){
                pdfFileModelMultiArrayList.remove(pdfsampleArrayList[position])
                pdfsampleArrayList[position].sstatus = false

                // Deselecting the last item leaves selection mode and rebinds every row so the
                // overflow buttons come back; otherwise only the tapped row is redrawn.
                if(pdfFileModelMultiArrayList.isEmpty()){
                    multiSelected = false
                    notifyDataSetChanged()
                }else
                    notifyItemChanged(position)
            }else{
                pdfFileModelMultiArrayList.add(pdfsampleArrayList[position])
                pdfsampleArrayList[position].sstatus = true
                notifyItemChanged(position)
            }

            // Reported after every toggle, e.g. count 0 and false when the last item was just
            // deselected.
            pdfMultiSelectionCallback?.onChange(pdfFileModelMultiArrayList.size, multiSelected)

        }else
            pdfListListener.onItemSelected(pdfsampleArrayList[position])
    }

    fun pdfFileFilter(str: String){
        val mfilteredArraylist: ArrayList<Pdf> = arrayListOf()

        // An empty query restores the whole master list.
        if(TextUtils.isEmpty(str)){
            pdfsampleArrayList.clear()
            pdfsampleArrayList.addAll(pdfFileModelArrayList)
            mfilteredArraylist.clear()
        }else{
            for(i in 0..pdfFileModelArrayList.size-1){
                // Case-insensitive substring match on the file name: a query of "Inv" keeps
                // "invoice.pdf".
                if(pdfFileModelArrayList[i].file.name.toLowerCase().contains(str.toLowerCase()))
                    mfilteredArraylist.add(pdfFileModelArrayList[i])
            }
            pdfsampleArrayList.clear()
            pdfsampleArrayList.addAll(mfilteredArraylist)
            mfilteredArraylist.clear()
        }
        notifyDataSetChanged()
    }

    fun setMultiSelectCallback(pdfMultiCallback : PdfMultiSelectionCallback){
        this.pdfMultiSelectionCallback = pdfMultiCallback
    }

    fun multiSelectionStatus(): Boolean{
        return multiSelected
    }

    fun getPdfFileArrayList() : ArrayList<Pdf>{
        return pdfFileModelMultiArrayList
    }

    /**
     * Turning the mode on or off does not by itself rebind rows; only a clearSelection request
     * resets every sstatus flag, empties the selection list and refreshes.
     */
    fun multiSelection(enabled : Boolean, clearSelection : Boolean){
        this.multiSelected = enabled
        if(clearSelection){
            for(i in pdfsampleArrayList.indices){
                pdfsampleArrayList[i].sstatus = false
            }
            pdfFileModelMultiArrayList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return pdfsampleArrayList.size
    }

    fun onResume(){
        statusClicked = false
    }

    /**
     * Position codes: 0 name A to Z, 1 name Z to A, 2 oldest first, 3 date descending, 4 size
     * ascending, 5 size descending; any other value leaves the order as it is but still refreshes.
     */
    fun pdfSorting(position: Int){

        when(position){
            0->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    o1.file.name.compareTo(o2.file.name, ignoreCase = true)
                })
            }
            1->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    o2.file.name.compareTo(o1.file.name, ignoreCase = true)
                })
            }
            2->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    java.lang.Long.compare(File(o1.file.path).lastModified(), File(o2.file.path).lastModified())
                })
            }
            3->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    SortByDateDescending.invoke(o1, o2)
                })
            }
            4->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    SortBySizeAscending.invoke(o1, o2)
                })
            }
            5->{
                pdfsampleArrayList.sortWith(Comparator { o1, o2 ->
                    SortBySizeDescending.invoke(o1, o2)
                })
            }
        }

        // Only the displayed list is reordered, so a later filter call restores the master list's
        // order.
        notifyDataSetChanged()
    }

    /**
     * Fields are nullable because findViewById returns null when the layout lacks the id;
     * onBindViewHolder dereferences them with !!.
     */
    class ViewHolder : RecyclerView.ViewHolder{

        var lock: ImageView?
        var childLayout: LinearLayout?
        var mainLayouts : LinearLayout?
        var more : View?
        var pdfname: TextView?
        var pdfDate: TextView?
        var pdfsize: TextView?

        var mainView : View?
        var selectIcon : ImageView?
        var listIcon: ImageView?

        constructor(itemView: View) : super(itemView) {
            lock = itemView.findViewById(R.id.lock)
            childLayout = itemView.findViewById(R.id.childLayout)
            mainLayouts = itemView.findViewById(R.id.mainLayouts)
            more = itemView.findViewById(R.id.more)

            pdfname = itemView.findViewById(R.id.pdfname)
            pdfDate = itemView.findViewById(R.id.pdfDate)
            pdfsize = itemView.findViewById(R.id.pdfsize)

            mainView = itemView.findViewById(R.id.mainView)
            selectIcon = itemView.findViewById(R.id.selectIcon)
            listIcon = itemView.findViewById(R.id.listIcon)
        }
    }

    // Formats a byte count using 1024-based units
    fun pdfSize (lenght : Long): String{
        // Zero or negative lengths give "0" with no unit; otherwise digitGroups is the base-1024
        // exponent, e.g. 1536 gives log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536/1024 =
        // 1.5 formats as "1.5 KB", while 500 gives exponent 0 and "500 B".
        if (lenght <= 0) return "0"
        else{
            val units =  arrayOf("B", "KB", "MB", "GB", "TB")
            val digitGroups = (log10(lenght.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(lenght  / (1024.0).pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }
    }
}
