package com.jalvivan.libbasecoreui.constants;

public class ConfigConstants {
    /**
     * MMKV keys; callers store under name().
     */
    public enum MMKVKEY {
        /**
         * Renaming this changes the stored key, so consent saved under the old name reads as not
         * given.
         */
        privacyDialogIsShow //隐私弹窗已同意
    }
}
