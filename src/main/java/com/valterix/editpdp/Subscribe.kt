package com.valterix.editpdp

import androidx.appcompat.app.AppCompatActivity

class Subscribe : AppCompatActivity()
