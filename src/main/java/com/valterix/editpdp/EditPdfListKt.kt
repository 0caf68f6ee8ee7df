package com.valterix.editpdp

import com.valterix.editpdp.adapter.EditPdfListAdapter
import com.valterix.editpdp.models.Pdf

lateinit var context: EditPdfList
var pdfFileArrayList = ArrayList<Pdf>()
var editPdfListAdapter: EditPdfListAdapter? = null
var selectedFiles = 3
