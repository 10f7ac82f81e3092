/*
 * Keeps the parent's paging, empty view and detail navigation. Only type differs.
 */
package com.mivadex.tgsf.ui.fragment

/** Refunded orders (refundStatus "2"). */
class RefundListRightFragment : RefundListLeftFragment() {
    override val type = "2"
}
