package com.veltario.client.data.network.estate.clustering
