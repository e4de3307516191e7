package com.ixvera.pickmdia.base.event

/**
 * Posted when WeChat Pay reports its result; code is the SDK's errCode (0 for success).
 */
class PaySuccessEvent(var code: Int)
