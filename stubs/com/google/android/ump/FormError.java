// Stand-in for UMP's FormError (the UMP consent SDK is not served here).
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
