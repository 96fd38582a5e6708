/*
 * Click listener given to DialogRedPack; it overrides no members.
 */
package com.meldemex.yueliang

import com.meldemex.yueliang.newactivity.util.DialogRedPack

class RedPackDialogListener : DialogRedPack.setOnDialogClickListener
