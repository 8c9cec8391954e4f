/*
 * Empty ViewModel base that adds nothing to ViewModel itself.
 */
package com.torbenia.screenrecorder.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
