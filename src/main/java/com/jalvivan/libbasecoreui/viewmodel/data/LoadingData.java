package com.jalvivan.libbasecoreui.viewmodel.data;

/**
 * Loading state posted by BaseViewModel: status 1001 showing, 1002 hidden, with an optional tip.
 */
public class LoadingData {
    private int status;
    /**
     * Stays null until setLoadingTips is called.
     */
    private String loadingTips;

    public LoadingData(int status) {
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoadingTips(String loadingTips) {
        this.loadingTips = loadingTips;
    }
}
