package com.vallenix.android.question.common.pdf;

public class PdfInfo {
}
