/*
 * Shows the app name and the version with a "V" prefix. It wires the two agreement rows and the
 * cancel-account row through singleClick to helpers that receive this activity.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import app.api.AppSettings
import app.ext.singleClick
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityAboutBinding

/** About: the app's name and version, the agreements, cancelling the account. */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.tvName.text = getString(R.string.app_name)
        binding.tvVersions.text = "V" + AppSettings.versionName
        // The string key chooses which agreement openAgreement shows.
        binding.tvFWXY.singleClick { openAgreement(this, "user_msg") }
        binding.tvYSXY.singleClick { openAgreement(this, "privacy_msg") }
        binding.rlZXZH.singleClick { cancelAccount(this) }
    }
}
