package com.jalvivan.libbasecoreui.viewmodel.data;

/**
 * Other status posted by BaseViewModel.otherStatusData.
 */
public class OtherCodeData {
}
