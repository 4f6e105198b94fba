package com.vallenix.android.business.question.scratch;

public class ScratchView {
}
