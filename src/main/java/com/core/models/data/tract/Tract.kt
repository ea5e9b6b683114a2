package com.core.models.data.tract

class Tract
