package com.brimelor.base.vip.bean

import com.talratra.guang.base.services.function.FunctionInnerBuy.PayResult
import unnamed.PayTask2

/**
 * An order to check again when its page comes back: the pay task and the order it created.
 */
class CheckTask(val payTask: PayTask2, val orderResult: PayResult)
