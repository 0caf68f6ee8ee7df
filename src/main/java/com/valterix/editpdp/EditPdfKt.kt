package com.valterix.editpdp

import android.app.ProgressDialog
import com.valterix.editpdp.adapter.PdfPageAdapter
import com.valterix.editpdp.draw.PageDrawModel

lateinit var   progressDialog : ProgressDialog
var  pageDrawModels = ArrayList<PageDrawModel>()
lateinit var  outPath        : String
lateinit var pageAdapter     : PdfPageAdapter

lateinit var  path : String
