/*
 * Empty activity base that extends AppCompatActivity and adds nothing.
 */
package com.sylevo.tattoonphoto;

public class BaseAppActivity extends android.support.v7.app.AppCompatActivity {
}
