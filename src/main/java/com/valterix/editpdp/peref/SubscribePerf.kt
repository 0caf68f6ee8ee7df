/*
 * Opens one shared preferences file named PAYED on the first init call, then reads or writes
 * boolean flags in it through the companion helpers; init must run first, or readbool and
 * writebool throw a NullPointerException.
 */
package com.valterix.editpdp.peref

import android.content.Context
import android.content.SharedPreferences

/**
 * Manage shared pref to store the payment flag
 */
class SubscribePerf {

    companion object {

        /*
        * PAYED PEREF
        * */
        const val PAYED: String = "payed"
        private var PAYEDPAEREF: SharedPreferences? = null


        fun init(context: Context) {
            if (PAYEDPAEREF == null) {
                PAYEDPAEREF = context.getSharedPreferences(PAYED, 0)
            }
        }


        fun readbool(key: String?, defValue: Boolean): Boolean? {
            return PAYEDPAEREF!!.getBoolean(key, defValue)
        }

        fun writebool(key: String?, value: Boolean) {
            val editor = PAYEDPAEREF?.edit()
            editor!!.putBoolean(key, value)
            // commit saves synchronously on the calling thread.
            editor.commit()
        }

    }

}
