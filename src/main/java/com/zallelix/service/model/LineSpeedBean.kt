/*
 * Mutable holder of a line's names, id, ping samples and ping summaries, all kept as strings.
 */
package com.zallelix.service.model

data class LineSpeedBean(
    var lineName: String,
    var lineEnName: String,
    var lineId: String,
    var pingArray: List<String>,
    var pingAv: String,
    var pingMax: String,
    var pingMin: String,
    var pingScore: String
)
