package com.braranor.elder.widget

/**
 * Chart style: line graph or bar chart.
 */
enum class LineType{
    LINE_GRAPH,//折线图
    BAR_CHART//柱形图
}
