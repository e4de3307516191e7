package com.ixvera.pickmedia.settings.bean

/**
 * 联系我们 data of ContactUsBean.
 */
class ContactUs
