package com.zallelix.service.constants

/**
 * The MMKV key of the chosen line per proxy mode; mode m (1-based) uses listLine[m - 1].
 */
val listLine = listOf("select_line_model_1", "select_line_model_2", "select_line_model_3", "select_line_model_4")
