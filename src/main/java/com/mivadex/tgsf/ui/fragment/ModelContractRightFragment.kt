/*
 * The same document list as its parent, asking for type "3".
 */
package com.mivadex.tgsf.ui.fragment

/**
 * 合同范本
 */
class ModelContractRightFragment : ModelContractLeftFragment() {
    override val type = "3"
}
