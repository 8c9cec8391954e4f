/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.torbenia.screenrecorder.ui.home

import com.torbenia.screenrecorder.ui.base.BaseViewModel

class HomeViewModel : BaseViewModel() {

}
