/*
 * The same document list as its parent, asking for type "2".
 */
package com.mivadex.tgsf.ui.fragment

/**
 * 法律文书
 */
class ModelContractMidFragment : ModelContractLeftFragment() {
    override val type = "2"
}
