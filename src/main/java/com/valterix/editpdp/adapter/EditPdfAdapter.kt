/*
 * Lists document files as RecyclerView rows, showing each file's name, last-modified date and
 * size, and opening the file in EditViewer when the row is tapped. The row's overflow icon opens a
 * popup menu with three actions: rename, delete and share. Rename and delete change the file on
 * disk and then ask the hosting EditMain to refresh with the row's id. Share hands the file to
 * other apps through a FileProvider content URI. All rows read their data from the shared pdflist
 * through the bound position.
 */
package com.valterix.editpdp.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.valterix.editpdp.EditMain
import com.valterix.editpdp.EditViewer
import com.valterix.editpdp.R
import com.valterix.editpdp.models.Doc

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * pdflist supplies one row per Doc, and context is used for dialogs, toasts and starting
 * activities, so it must be able to start activities.
 */
class EditPdfAdapter(var pdflist:ArrayList<Doc>, var context: Context) :
    RecyclerView.Adapter<EditPdfAdapter.ViewHolder>() {

    /**
     * Caches the four row views, looked up once from the editpdfadapter layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleName: TextView = itemView.findViewById(R.id.titleName)
        var size: TextView = itemView.findViewById(R.id.size)
        var date: TextView = itemView.findViewById(R.id.date)
        var more: ImageView = itemView.findViewById(R.id.more)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.editpdfadapter,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = pdflist[position].path
        val fileName = File(path).name

        holder.titleName.text = fileName
        // file date
        val file_path = File(pdflist[position].path)
        // For example, a file modified on 5 March 2024 shows as 05-Mar-2024.
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val date = simpleDateFormat.format(Date(file_path.lastModified()))
        holder.date?.text = date
        // file size
        var length = File(pdflist[position].path).length()
        var roundvalue = ""
        var kilobyte = (length/1024).toInt()
        // Only sizes above 1024 KB switch to MB. For example, 3,500,000 bytes gives 3417 KB, which
        // is 3.34 MB. Exactly 1,048,576 bytes gives 1024 KB, which is not above 1024, so it shows
        // "1024  KB".
        if (kilobyte > 1024){
            var megaByte = (kilobyte.toDouble()/1024)
            roundvalue = DecimalFormat("#0.##").format(megaByte)
            holder.size.text = (roundvalue) + "  MB"
        }
        else{
            roundvalue = DecimalFormat("#0.##").format(kilobyte)
            holder.size.text = (roundvalue) + "  KB"
        }
        // The listeners capture the position at bind time, and each one reads pdflist again when
        // it fires.
        holder.itemView.setOnClickListener {
            val intent = Intent(context,EditViewer::class.java)
            intent.putExtra("path",pdflist[position].path)
            context.startActivity(intent)
        }
        holder.more.setOnClickListener {
            popUpMenu(holder,position,pdflist[position].path)
        }
    }

    override fun getItemCount(): Int {
        return pdflist.size
    }
    private fun popUpMenu(holder:ViewHolder, position:Int, file_path:String?) {
        val menu = PopupMenu(context,holder.more)
        menu.inflate(R.menu.option)
        menu.setOnMenuItemClickListener {
            when(it.itemId) {

                R.id.rename -> {

                    val alertDialog = AlertDialog.Builder(context)
                    alertDialog.setTitle("File Update")
                    alertDialog.setMessage("Do you Really Want to Update File ?")
                    val newFileName = EditText(context)
                    newFileName.setText(File(pdflist[position].path).name)
                    alertDialog.setView(newFileName)
                    alertDialog.setCancelable(true)
                    alertDialog.setPositiveButton("Update") { _, _ ->
                        val new_Name = newFileName.text.toString().trim { it <= ' ' }
                        val initialName = pdflist[position].path
                        // The new name is joined to the old file's parent directory, so a rename
                        // never moves the file to another folder.
                        val renamePath = File(File(initialName).parent).toString() + "/" + new_Name

                        File(initialName).renameTo(File(renamePath))

                        // The refresh happens only when the adapter was built with an EditMain
                        // context. With any other context, the list is not updated by this
                        // adapter.
                        if (context is EditMain) {
                            (context as EditMain).refresh(pdflist[position].id)
                        }
                    }
                    alertDialog.setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.cancel()
                    }
                    val show = alertDialog.create()
                    show.show()
                    show.window!!.setBackgroundDrawableResource(android.R.color.white)
                }
                R.id.delete -> {
                    val alert = AlertDialog.Builder(context)
                    alert.setTitle("File Delete")
                    alert.setMessage("Do you want to Delete File ?")
                    alert.setPositiveButton("Yes") { _, _ ->
                        val filePath = File(pdflist[position].path)

                        // The toast appears only if the file existed. The refresh below runs
                        // either way.
                        if (filePath.exists()) {
                            filePath.delete()
                            Toast.makeText(context, "Delete Done", Toast.LENGTH_SHORT).show()
                        }
                        if (context is EditMain) {
                            (context as EditMain).refresh(pdflist[position].id)
                        }
                    }
                    alert.setNegativeButton("No", null)
                    alert.show()
                }
                R.id.share -> {
                    try {
                        // getUriForFile throws if the file lies outside the provider's configured
                        // paths. The catch below turns that into a toast.
                        val sharePath: Uri = FileProvider.getUriForFile(context, "com.valterix.editpdp.provider",
                            File(pdflist[position].path)
                        )
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "*/*"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share File")
                        sendIntent.putExtra(Intent.EXTRA_STREAM, sharePath)
                        // These flags let the receiving app read and write through the content URI
                        // without needing storage permission.
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(sendIntent, "share:"))

                    } catch (e: Exception) {
                        Toast.makeText(context, "File could not be shared!", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
            // Returning false marks the menu click as not handled.
            false
        }
        menu.show()
    }
    /**
     * Returning the position gives every row its own view type, so a holder is only recycled for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



}
