package com.meldemex.m_base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model base: errorMessage carries the message of the last failure for the screen to show.
 */
open class BaseViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
}
