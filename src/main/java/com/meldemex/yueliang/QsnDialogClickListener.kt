package com.meldemex.yueliang

import android.view.View
import com.meldemex.yueliang.newactivity.activity.TeenagersActivity
import com.meldemex.yueliang.util.AdUtilBox
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import com.meldemex.yueliang.view.DialogQSNName

/**
 * Both buttons store the date held in today as firstTimeBox so the dialog is not shown again, then
 * load the interstitial and the reward flow.
 */
class QsnDialogClickListener(private val showDialog: ShowQsnDialogRunnable) :
    DialogQSNName.setOnDialogClickListener {
    override fun onClick(view: View?) {
        LocalDataConfigImpl.getLocalDataConfigImpl()
            .setString("firstTimeBox", showDialog.today.element)
        AdUtilBox.getCP(showDialog.activity)
        showDialog.activity.newReward()
    }

    /**
     * Same as onClick, then also opens the teenager page.
     */
    override fun goTeenagers(view: View?) {
        LocalDataConfigImpl.getLocalDataConfigImpl()
            .setString("firstTimeBox", showDialog.today.element)
        AdUtilBox.getCP(showDialog.activity)
        showDialog.activity.newReward()
        TeenagersActivity.startActivity(showDialog.activity)
    }
}
