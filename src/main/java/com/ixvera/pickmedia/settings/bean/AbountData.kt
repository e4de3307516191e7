package com.ixvera.pickmedia.settings.bean

/**
 * 关于我们 data of AboutUsBean.
 */
class AbountData
