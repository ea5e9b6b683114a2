package com.quararo.parsecatalogs.base

import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset

// Наследник читает справочник из файла в assets в формате ответа Parse: {"results": [...]}
interface ReceiverParseFromAsset<Response> : ReceiverFromAsset<Response>
