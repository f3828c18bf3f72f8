/*
 * Holds three nullable feature switches, each null until set.
 */
package com.soldarel.connect.model.feature

data class FeatureData(
    var eCommerce: Boolean? = null,
    var is_point_enable: Boolean? = null,
    var is_cash_on_delivery: Boolean? = null
)
