package com.valterix.editpdp.draw

/** The pen the user draws with: width, opacity (0..100), colour, and whether it erases. */
class OptionModel(
    var strokeWidth: Float,
    var alpha: Int,
    var color: Int,
    var isErasorOn: Boolean
)
