package com.bravano.vvportal.microlib;

import com.bravano.vvportal.activity.BaseActivity;

/** The base of the micro library's screens; popup titles over it take the micro library style. */
public class MicroLibActivity extends BaseActivity {
}
