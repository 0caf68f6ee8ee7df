package com.valterix.editpdp.draw

class OptionModel(var strokeWidth: Float, var alpha: Int, var color: Int, var isErasorOn: Boolean)
