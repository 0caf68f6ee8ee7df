package com.valterix.editpdp

lateinit var  pathtemp    :   String
