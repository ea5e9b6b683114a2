package com.veltario.client.data.database.giftflat

// перечисление статусов розыгрыша квартиры
enum class GiftFlatState {
    /**
     * The constants are listed in the order a lottery moves through them.
     */
    LOTTERY_NOT_STARTED,
    LOTTERY_IN_PROCESS,
    LOTTERY_ENDED
}
