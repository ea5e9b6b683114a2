package com.veltario.client.smartnavigation.analytics
