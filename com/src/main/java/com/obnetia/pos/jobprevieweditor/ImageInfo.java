/*
 * Carries one image's pixel array and its display width and height, optionally with original
 * dimensions, tagged either by a name or by a page number. Each constructor family sets exactly
 * one tag and leaves the other null. The shorter constructors leave both original sizes at 0.
 * ImagePane reads width, height and data to build its bitmap.
 */
package com.obnetia.pos.jobprevieweditor;

/**
* Предоставляет информацию для отображения изображения на экране
 */
public class ImageInfo {

    private int width;

    private int height;

    private int original_width;

    private int original_height;

    /**
     * Packed RGB ints, row by row with width entries per row, so ImagePane needs at least
     * width*height of them. The array the caller passes is stored and returned as the same array.
     */
    private int[] data;

    private String name;

    private Integer pageNumber;

    public ImageInfo(String name , int width , int height , int[] data)  {
       this.name = name;
       this.width = width;
       this.height = height;
       this.data = data;
    }

    public ImageInfo(Integer pageNumber, int width , int height , int[] data)  {
       this.pageNumber = pageNumber;
       this.width = width;
       this.height = height;
       this.data = data;
    }

   public ImageInfo(String name , int width , int height , int original_width, int original_height , int[] data)  {
       this(name ,width ,height ,data );
       this.original_width = original_width;
       this.original_height = original_height;
    }

     public ImageInfo(Integer pageNumber, int width , int height , int original_width, int original_height , int[] data)  {
       this(pageNumber ,width ,height ,data );
       this.original_width = original_width;
       this.original_height = original_height;
    }


    public  Integer getPageNumber(){
        return pageNumber;
    }

    public int getWidth() {
       return width;
    }

    public int getHeight() {
       return height;
    }

      public int getOriginalWidth() {
       return original_width;
    }

      public int getOriginalHeight() {
       return original_height;
    }

    public int[] getData() {
       return data;
    }

   public String getName() {
       return name;
   }


}
